package unnamed

public interface LabeledSource<out T> : Source, Element {
    val label: String
}
