package app.cyrarex.text;

import java.io.File;

/** Where a model's files are: its folder. */
public interface ModelFileSource {
    Object getFile();

    default File getValue() {
        return (File) getFile();
    }
}
