// Stand-in: a named KClassifier (type parameter reference) under an invented name; only `name` is read.
package e8;

public class NamedClassifier implements b8.Classifier {
    public String name;
}
