package bb;

import Ha.c_2;

/**
 * Stand-in for the Google ad SDK's wrapper of native ad options (kept under its shrunk name).
 */
public class Ga_2 {

    public final c_2 options;

    public Ga_2(c_2 options) {
        this.options = options;
    }
}
