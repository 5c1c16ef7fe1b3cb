package app.guitar.ui;

public class IconIds {
    /**
     * Three resource ids in a fixed order, shared through a static field.
     */
    public static final int[] ids = {2130903570, 2130903265, 2130903473};
}
