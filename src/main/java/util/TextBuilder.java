package util;

/**
 * Starts a text to be built by appending.
 */
public class TextBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
