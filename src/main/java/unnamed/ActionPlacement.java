package unnamed;

/**
 * Where an artist was opened from. value is the string sent to analytics and also what toString
 * returns.
 */
public enum ActionPlacement {
    Header("header"),
    Menu("menu"),
    Search("search"),
    Genre("genre"),
    Deeplink("deeplink");

    final String value;

    ActionPlacement(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
