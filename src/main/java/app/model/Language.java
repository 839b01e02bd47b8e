package app.model;

/**
 * One entry of the language list: its display name, its flag drawable and its language code.
 */
public final class Language {
    public final String name;
    public final int flag;
    public final String code;

    public Language(String name, int flag, String code) {
        this.name = name;
        this.flag = flag;
        this.code = code;
    }
}
