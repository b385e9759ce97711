package model;

/**
 * One chat of the history. id is the saved row's key, 0 until the entry is read back.
 */
public final class ChatEntry {
    public long id;
    public final String countryName;
    public final String dialCode;
    public final String phone;
    public final String message;

    public ChatEntry(String countryName, String dialCode, String phone, String message) {
        this.countryName = countryName;
        this.dialCode = dialCode;
        this.phone = phone;
        this.message = message;
    }
}
