package net;

/**
 * Where the app lists are fetched from.
 */
public class ApiUrls {

    // Read from the base_url string resource by each screen that uses it.
    public static String baseUrl;

    // The exit list's path ends with this.
    public static final String exitPathSuffix = "1";
}
