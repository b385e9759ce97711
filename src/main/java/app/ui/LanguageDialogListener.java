/*
 * Handles dialog clicks for two actions. Action 0 queues EntryTask mode 1 on the view model's
 * executor for the ChatEntry in data. Any other action reads data as language codes, stores the
 * chosen one under "app_language", switches the locale and rebuilds the screen's labels, chat list
 * and chips.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telronia.taptochat.MainActivity;

import java.util.Locale;

import adapters.ChatAdapter;
import model.ChatEntry;
import viewmodel.ChatViewModel;
import viewmodel.EntryTask;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;
    /**
     * Holds a ChatEntry for action 0 and a String array of language codes for every other action.
     */
    public final Object data;

    public LanguageDialogListener(MainActivity mainActivity, Object obj, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.data = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object data = this.data;
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                ChatViewModel viewModel = mainActivity.viewModel;
                viewModel.executor.execute(new EntryTask(viewModel, (ChatEntry) data, 1));
                break;
            default:
                // i is the index of the clicked item and picks the matching code from the array.
                String languageCode = ((String[]) data)[i];
                PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putString("app_language", languageCode).apply();
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Resources resources = mainActivity.getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                configuration.setLocale(locale);
                mainActivity.createConfigurationContext(configuration);
                PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putString("app_language", languageCode).apply();
                Locale locale2 = new Locale(languageCode);
                Locale.setDefault(locale2);
                Resources resources2 = mainActivity.getResources();
                Configuration configuration2 = new Configuration(resources2.getConfiguration());
                configuration2.setLocale(locale2);
                mainActivity.createConfigurationContext(configuration2);
                // Here updateConfiguration changes the activity's own resources in place, so later
                // string lookups return the chosen language.
                Resources resources3 = mainActivity.getResources();
                Configuration configuration3 = resources3.getConfiguration();
                configuration3.setLocale(new Locale(languageCode));
                resources3.updateConfiguration(configuration3, resources3.getDisplayMetrics());
                // After the locale change, labels are redrawn and a new adapter is built so rows
                // inflate with the new strings; the history is observed again so its lists reach
                // that adapter.
                mainActivity.refreshLabels();
                mainActivity.chatAdapter = new ChatAdapter(mainActivity, mainActivity);
                mainActivity.chatList.setLayoutManager(new LinearLayoutManager(mainActivity));
                mainActivity.chatList.setAdapter(mainActivity.chatAdapter);
                mainActivity.viewModel.history.observe(mainActivity, new ListObserver(mainActivity, 0));
                mainActivity.setupCategoryGrid();
                mainActivity.setupChips();
                // The root content view may be absent, hence the null check before the redraw.
                final View contentView = mainActivity.findViewById(android.R.id.content);
                if (contentView != null) {
                    contentView.invalidate();
                }
                return;
        }
    }
}
