/*
 * Builds the main chat screen. onCreate applies the saved or device language, installs the toolbar
 * as the action bar, obtains a ChatViewModel, and wires the views to adapters and listeners. A
 * country picker is filled from two parallel string arrays. The chat list shows the view model's
 * history through a ListObserver, and a category grid shows CategoryData items for
 * selectedCategory. Menu items open dialogs for clearing, an info message and a language choice.
 * refreshLabels rereads hints, button and chip texts in the current locale, and selectCategory
 * swaps the grid contents through a list diff.
 */
package com.telronia.taptochat;

import callbacks.SearchTextWatcher;

import app.ui.ChatButtonListener;
import app.ui.ClearDialogListener;
import app.ui.ListObserver;
import app.ui.LanguageDialogListener;
import app.ui.SendOnEnterListener;

import adapters.AdapterListener;
import adapters.CategoryAdapter;
import adapters.ChatAdapter;

import data.CategoryData;

import diff.ItemDiffCallback;

import model.ChatEntry;

import viewmodel.ChatViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the AdapterListener for the category adapter and is also handed to the ChatAdapter
 * constructor; onCategoryText and onDeleteEntry are the callbacks it provides.
 */
public class MainActivity extends AppCompatActivity implements AdapterListener {

    public ChatAdapter
            chatAdapter;
    public CategoryAdapter
            categoryAdapter;
    public AutoCompleteTextView countryInput;
    public TextInputEditText phoneInput;
    public TextInputEditText messageInput;
    public MaterialButton sendButton;
    public RecyclerView chatList;
    public RecyclerView categoryGrid;
    public ChatViewModel viewModel;
    public String[] countryNames;
    public String[] countryCodes;
    public TextInputLayout inputLayout; // Translatable Hint
    public TextInputLayout helperLayout; // Translatable Label
    public TextInputLayout codeLayout;

    /**
     * Category index passed to CategoryData.getItems. It starts at 0, so the grid first shows
     * category 0 until selectCategory changes it.
     */
    public int selectedCategory = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity attaches it, so
        // resources loaded through this context use that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Detect saved language or device default
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When "app_language" has never been saved, the device's language code is used; on a
        // device set to French, lang becomes "fr".
        String lang = prefs.getString("app_language", Locale.getDefault().getLanguage());

        Locale locale = new Locale(lang);
        // Changes the process-wide default, so later Locale.getDefault calls anywhere in the app
        // return this locale.
        Locale.setDefault(locale);
        android.content.res.Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        // This runs before setContentView, so the layout inflated next reads its strings in the
        // chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(2131492892);
        Toolbar toolbar = findViewById(2131296755);

        // Install the toolbar as the support action bar
        AppCompatDelegateImpl delegate = getDelegate();
        // The toolbar is installed only when the delegate's host is an Activity. An existing
        // action bar of type WindowDecorActionBar is rejected, and any other previous bar gets
        // onDestroy() called before it is dropped.
        if (delegate.mHost instanceof Activity) {
            // Creating the sub-decor first means mActionBar reflects any bar the window decor has
            // already made before it is checked.
            delegate.ensureSubDecor();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Drops the cached menu inflater so that a new one is built on next use for the bar
            // installed below.
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.mActionBar = null;
            if (toolbar != null) {
                Object host = delegate.mHost;
                // When the host is not an Activity, the title falls back to delegate.mTitle.
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                // Routes the window's menu callbacks to the toolbar bar, so options menu events
                // reach it.
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Forces onCreateOptionsMenu to run again so the menu is built for the new bar.
            delegate.invalidateOptionsMenu();
        }

        // Obtain the view model through the saved-state factory
        ViewModelStore store = getViewModelStore();
        // The factory is created once and cached in this.mDefaultFactory, so later calls reuse it. Extras stay
        // null when there is no intent.
        if (this.mDefaultFactory == null) {
            Application application = getApplication();
            Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
            this.mDefaultFactory = new SavedStateViewModelFactory(application, this, extras);
        }
        // The provider returns the same ChatViewModel from this store across configuration
        // changes, so history and other view model state outlive a rotation.
        viewModel = new ViewModelProvider(store, this.mDefaultFactory, getDefaultViewModelCreationExtras()).get(ChatViewModel.class);

        countryInput = findViewById(2131296403);

        phoneInput = findViewById(2131296634);
        messageInput = findViewById(2131296548);
        sendButton = findViewById(2131296619);
        chatList = findViewById(2131296645);
        categoryGrid = findViewById(2131296452);
        ChipGroup chipGroup = findViewById(2131296451);

        inputLayout = findViewById(2131296401);
        helperLayout = findViewById(2131296635);
        codeLayout = findViewById(2131296549);

        // --- Country picker data ---
        int countriesResId = 2130903041;
        int codesResId = 2130903040;

        // The two arrays are parallel: countryCodes[i] belongs to countryNames[i].
        countryNames = getResources().getStringArray(countriesResId);
        countryCodes = getResources().getStringArray(codesResId);

        List<String> displayList = new ArrayList<>();

        // Names that already carry a dialing code are shown as they are
        boolean usePreBuiltNames = countryNames.length > 0 && (countryNames[0].contains("(+") || countryNames[0].contains("( +"));

        // Only the first name is inspected, and the result decides the format for the whole list.
        if (usePreBuiltNames) {
            for (String fullName : countryNames) {
                displayList.add(fullName);
            }
        } else {
            // Otherwise the code is appended to each name
            for (int i = 0; i < countryNames.length; i++) {
                // The name "France" with the code "+33" becomes "France (+33)". countryCodes must
                // be at least as long as countryNames, or this index throws
                // ArrayIndexOutOfBoundsException.
                displayList.add(countryNames[i] + " (" + countryCodes[i] + ")");
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 2131492910, displayList);

        countryInput.setAdapter(adapter);

        chatAdapter = new ChatAdapter(this, this);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);

        // This must run before selectCategory can be used, because selectCategory reads
        // categoryAdapter.visibleItems.
        setupCategoryGrid();
        setupChips();

        EditText searchInput = findViewById(2131296453);
        ImageButton btnSearch = findViewById(2131296358);

        // Listener classes are shared, and an integer tag passed to each constructor tells the
        // instances apart. ChatButtonListener gets tags 1 and 2 here and tags 3 to 8 and 0 in
        // setupChips.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));

        searchInput.setOnEditorActionListener(new SendOnEnterListener(this, searchInput));

        btnSearch.setOnClickListener(new ChatButtonListener(this, 1));

        // The observation is tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop once it is destroyed.
        viewModel.history.observe(this, new ListObserver(this, 1));
        sendButton.setOnClickListener(new ChatButtonListener(this, 2));

        // Initial UI sync for translatable hints and labels
        refreshLabels();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Connects the menu to the interface
        getMenuInflater().inflate(2131623936, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Confirmation dialog: the positive button runs ClearDialogListener, and the negative
        // button has no listener, so it only closes the dialog.
        if (id == 2131296315) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = params.mContext.getText(2131886132);
            params.mMessage = params.mContext.getText(2131886129);
            ClearDialogListener clearListener = new ClearDialogListener(this);
            params.mPositiveButtonText = params.mContext.getText(2131886123);
            params.mPositiveButtonListener = clearListener;
            params.mNegativeButtonText = params.mContext.getText(2131886120);
            builder.create().show();
            return true;
        } else if (id == 2131296307) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = params.mContext.getText(2131886131);
            params.mMessage = params.mContext.getText(2131886128);
            params.mPositiveButtonText = params.mContext.getText(2131886121);
            params.mPositiveButtonListener = null;
            builder.create().show();
            return true;
        } else if (id == 2131296320) { // Language
            // languageNames and languageCodes are parallel, 13 entries each: tapping row i of the
            // dialog selects languageCodes[i].
            final String[] languageNames = {
                    "English",
                    "العربية",
                    "Français",
                    "Español",
                    "Deutsch",
                    "हिन्दी",
                    "中文",
                    "Türkçe",
                    "Русский",
                    "Italiano",
                    "Bahasa Indonesia",
                    "日本語",
                    "Bahasa Melayu"
            };
            final String[] languageCodes = {
                    "en", "ar", "fr", "es", "de", "hi", "zh", "tr", "ru", "it", "in", "ja", "ms"
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String title = getString(2131886197);
            AlertController.AlertParams params = builder.P;
            params.mTitle = title;
            // Tag 1 selects the language role of this listener; onDeleteEntry reuses the same
            // class with tag 0 and a chat entry.
            LanguageDialogListener languageListener = new LanguageDialogListener(this, languageCodes, 1);
            params.mItems = languageNames;
            params.mOnClickListener = languageListener;
            builder.create().show();
            return true;
        }

        // Unhandled items, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /** A tapped text of the category grid goes into the message field. */
    @Override
    public final void onCategoryText(String text) {
        // Replaces any text already in the message field instead of appending to it.
        messageInput.setText(text);
    }

    /** A long-pressed chat is deleted once the user confirms. */
    @Override
    public final void onDeleteEntry(ChatEntry entry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mTitle = params.mContext.getText(R.string.delete_title);
        params.mMessage = params.mContext.getText(R.string.delete_message);
        params.mPositiveButtonText = params.mContext.getText(R.string.ok);
        // Only the positive button acts; it receives the entry to delete, while cancel just closes
        // the dialog.
        params.mPositiveButtonListener = new LanguageDialogListener(this, entry, 0);
        params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
        builder.create().show();
    }

    /**
     * Unlike refreshLabels, this has no null checks, so every chip id must exist in the layout or
     * setOnClickListener throws.
     */
    public final void setupChips() {
        Chip chipMe = findViewById(2131296370);
        Chip chipNew = findViewById(2131296366);
        Chip chipHelp = findViewById(2131296367);
        Chip chipSettings = findViewById(2131296368);
        Chip chipCheck = findViewById(2131296365);
        Chip chipAlias = findViewById(2131296369);
        Chip chipSupport = findViewById(2131296364);

        chipMe.setOnClickListener(new ChatButtonListener(this, 3));
        chipNew.setOnClickListener(new ChatButtonListener(this, 4));
        chipHelp.setOnClickListener(new ChatButtonListener(this, 5));
        chipSettings.setOnClickListener(new ChatButtonListener(this, 6));
        chipCheck.setOnClickListener(new ChatButtonListener(this, 7));
        chipAlias.setOnClickListener(new ChatButtonListener(this, 8));
        chipSupport.setOnClickListener(new ChatButtonListener(this, 0));
    }

    public final void setupCategoryGrid() {
        List initialList = CategoryData.getItems(selectedCategory);

        categoryAdapter = new CategoryAdapter();
        // A null result from CategoryData falls back to an empty list, so the adapter never holds
        // null.
        categoryAdapter.items = initialList != null ? initialList : new ArrayList<>();
        // visibleItems is a separate copy, so changes to the shown list leave items untouched.
        categoryAdapter.visibleItems = new ArrayList<>(categoryAdapter.items);
        categoryAdapter.listener = this;

        GridLayoutManager layoutManager = new GridLayoutManager();
        categoryGrid.setLayoutManager(layoutManager);
        categoryGrid.setAdapter(categoryAdapter);
    }

    /**
     * Synchronizes all UI Labels and Hints with the selected locale.
     */
    public final void refreshLabels() {
        if (getSupportActionBar() != null) {
            // Invalidating the menu makes it rebuild, so its titles are reread in the current
            // locale.
            getSupportActionBar().invalidateOptionsMenu();
        }
        // The layouts are null-checked, but sendButton below is not, so this must run only after
        // onCreate has assigned sendButton.
        if (inputLayout != null) {
            inputLayout.setHint(getString(2131886152));
        }

        if (helperLayout != null) {
            helperLayout.setHint(getString(2131886150));
            helperLayout.setHelperText(getString(2131886147));
        }

        if (codeLayout != null) {
            codeLayout.setHint(getString(2131886149));
        }

        sendButton.setText(getString(2131886122));

        com.google.android.material.chip.Chip chipMe = findViewById(2131296370);
        com.google.android.material.chip.Chip chipNew = findViewById(2131296366);
        com.google.android.material.chip.Chip chipHelp = findViewById(2131296367);
        com.google.android.material.chip.Chip chipSettings = findViewById(2131296368);
        com.google.android.material.chip.Chip chipCheck = findViewById(2131296365);
        com.google.android.material.chip.Chip chipAlias = findViewById(2131296369);
        com.google.android.material.chip.Chip chipSupport = findViewById(2131296364);

        // Setting text by resource id resolves the string through the current configuration,
        // picking up a language change.
        if (chipMe != null) chipMe.setText(2131886140);
        if (chipNew != null) chipNew.setText(2131886136);
        if (chipHelp != null) chipHelp.setText(2131886137);
        if (chipSettings != null) chipSettings.setText(2131886138);
        if (chipCheck != null) chipCheck.setText(2131886135);
        if (chipAlias != null) chipAlias.setText(2131886139);
        if (chipSupport != null) chipSupport.setText(2131886134);

        // Redraw the chat list with the new locale
        if (chatAdapter != null) {
            // Rebinds every visible row, the same as notifyDataSetChanged, so the rows redraw with
            // text in the new locale.
            chatAdapter.mObservable.notifyChanged();
        }
    }

    /**
     * Shows the items of another category and dispatches the list diff to the grid.
     */
    public final void selectCategory(int index) {
        // The diff is built from the old visibleItems before the adapter lists are replaced. The
        // lists are swapped before result.dispatchUpdatesTo runs, so the adapter already holds the new
        // contents when the change notifications reach the grid.
        this.selectedCategory = index;
        // May be null; the adapter lists below fall back to an empty list in that case.
        List newList = CategoryData.getItems(index);

        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ItemDiffCallback(
                        categoryAdapter.visibleItems,
                        5,
                        newList
                )
        );

        categoryAdapter.items = newList != null ? newList : new ArrayList<>();
        categoryAdapter.visibleItems = new ArrayList<>(categoryAdapter.items);
        // Clearing the filter matches visibleItems, which now holds the full new list, so no
        // earlier search narrows the new category.
        categoryAdapter.filter = null;
        result.dispatchUpdatesTo(categoryAdapter);
    }
}
