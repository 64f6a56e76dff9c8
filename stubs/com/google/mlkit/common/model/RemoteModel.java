// Stand-in: ML Kit's RemoteModel (a downloadable model, named by its language for translation).
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    public abstract String getModelName();
}
