/*
 * Handles clicks for several buttons of MainActivity, with buttonId, fixed at construction,
 * choosing the action. Most ids just pick a category. Id 1 saves the current search query as a
 * category. Id 2 turns the country, phone and message fields into a wa.me link, saves a ChatEntry
 * through the view model's executor and opens the link.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telronia.taptochat.MainActivity;
import com.telronia.taptochat.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ChatEntry;
import store.CategoryStore;
import viewmodel.ChatViewModel;
import viewmodel.EntryTask;

public final class ChatButtonListener implements View.OnClickListener {
    public final int buttonId;
    public final MainActivity activity;

    public ChatButtonListener(MainActivity mainActivity, int i) {
        this.buttonId = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String countryName;
        String countryDialCode;
        // Mapping: 0 selects category 6, 3 to 7 select 0 to 4, and any other unlisted id falls to
        // default and selects 5.
        switch (this.buttonId) {
            case 0: {
                mainActivity.selectCategory(6);
                return;
            }
            case 1: {
                String query = mainActivity.categoryAdapter.query;
                // A null query means nothing was searched, so the click does nothing and shows no
                // toast.
                if (query != null) {
                    ArrayList categories = CategoryStore.categories;
                    // A new query is inserted at the front; a duplicate is not added again, but
                    // the toast still shows.
                    if (!categories.contains(query)) {
                        categories.add(0, query);
                    }
                    Toast.makeText(mainActivity, R.string.toast_category_added, 0).show();
                    mainActivity.selectCategory(6);
                    return;
                }
                return;
            }
            case 2: {
                String countryText = mainActivity.countryInput.getText().toString();
                String phone = mainActivity.phoneInput.getText().toString().trim();
                String message = mainActivity.messageInput.getText().toString().trim();
                // An empty or blank phone stops the click before the country field is read.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mainActivity, R.string.error_phone_required, 0).show();
                    return;
                }
                // This branch takes a bare dial code such as "+91 "; whitespace is removed to give
                // "+91" before the lookup.
                if (countryText != null && countryText.trim().matches("\\+\\d+\\s*")) {
                    String normalizedCode = countryText.replaceAll("\\s+", "");
                    int index = 0;
                    // Look up the country name that belongs to the typed dial code
                    while (true) {
                        // Takes the first countryCodes entry equal to the code, whitespace
                        // ignored, and reads the name at the same index; with no match the name
                        // stays null.
                        if (index < mainActivity.countryCodes.length) {
                            if (!normalizedCode.equals(mainActivity.countryCodes[index]) && !normalizedCode.replaceAll("\\s+", "").equals(mainActivity.countryCodes[index].replaceAll("\\s+", ""))) {
                                index++;
                                continue;
                            } else if (mainActivity.countryNames[index].contains("(")) {
                                String[] names = mainActivity.countryNames;
                                // Keeps only the text before '(', so "India (+91)" gives "India".
                                countryName = names[index].substring(0, names[index].indexOf(40)).trim();
                            } else {
                                countryName = mainActivity.countryNames[index];
                            }
                        } else {
                            countryName = null;
                        }
                        break;
                    }
                    if (countryName == null) {
                        countryName = "Unknown Country";
                    }
                    countryDialCode = normalizedCode;
                } else {
                    if (countryText != null && !countryText.isEmpty()) {
                        if (countryText.trim().matches("\\+\\d+\\s*")) {
                            countryDialCode = countryText.trim();
                        } else {
                            // Takes the code inside parentheses, joining one space-separated
                            // second group. For example, "India (+91)" gives "+91" and "(+1 242)"
                            // gives "+1242".
                            Matcher matcher = Pattern.compile("\\(([+]?\\d+(?:\\s\\d+)?)\\)").matcher(countryText);
                            if (matcher.find()) {
                                countryDialCode = matcher.group(1).replaceAll("\\s+", "");
                            } else {
                                countryDialCode = "";
                            }
                        }
                    } else {
                        countryDialCode = "";
                    }
                    // Without a usable dial code no link can be built, so the click stops with an
                    // error toast.
                    if (countryDialCode.isEmpty()) {
                        Toast.makeText(mainActivity, R.string.error_invalid_country, 0).show();
                        return;
                    }
                    if (countryText != null && !countryText.isEmpty()) {
                        int indexOf = countryText.indexOf(40);
                        // The name is the text before '(', or the whole field when there is none.
                        countryName = indexOf != -1 ? countryText.substring(0, indexOf).trim() : countryText;
                    } else {
                        countryName = "";
                    }
                }
                // The cleaned number is used both in the link and in the saved entry.
                String phoneDigits = phone.replaceAll("[\\s-()]", "");
                StringBuilder url = new StringBuilder("https://wa.me/");
                url.append(countryDialCode.replace("+", ""));
                url.append(phoneDigits);
                String sb = url.toString();
                if (!TextUtils.isEmpty(message)) {
                    // The message is percent-encoded, so "hi there" becomes "?text=hi%20there".
                    sb = sb + "?text=" + Uri.encode(message);
                }
                ChatEntry entry = new ChatEntry(countryName, countryDialCode, phoneDigits, message);
                ChatViewModel viewModel = mainActivity.viewModel;
                // The entry is saved on the view model's executor, and the link opens without
                // waiting for the save.
                viewModel.executor.execute(new EntryTask(viewModel, entry, 0));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(sb));
                mainActivity.startActivity(intent);
                return;
            }
            case 3: {
                mainActivity.selectCategory(0);
                return;
            }
            case 4: {
                mainActivity.selectCategory(1);
                return;
            }
            case 5: {
                mainActivity.selectCategory(2);
                return;
            }
            case 6: {
                mainActivity.selectCategory(3);
                return;
            }
            case 7: {
                mainActivity.selectCategory(4);
                return;
            }
            default: {
                mainActivity.selectCategory(5);
                return;
            }
        }
    }
}
