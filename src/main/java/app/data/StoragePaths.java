package app.data;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The recordings folder under external storage.
 */
public class StoragePaths {

    // Joined to the storage root with no separator, so it starts and ends with one.
    public static final String recordsPath = "/GuitarPlayMusic/";

    /**
     * Full paths of the files in the recordings folder, in name order, which for the
     * time-stamped names is recording order. Empty when the folder is missing.
     */
    public static ArrayList<String> getRecordingPaths() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + recordsPath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
