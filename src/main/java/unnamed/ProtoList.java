package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A message's repeated field: the shared empty list is not modifiable, a mutable copy is. */
public final class ProtoList<E> extends AbstractList<E> {
    private static final ProtoList<Object> EMPTY = new ProtoList<>(new ArrayList<>(), false);

    private final List<E> elements;
    private final boolean modifiable;

    private ProtoList(List<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    @SuppressWarnings("unchecked")
    static <E> ProtoList<E> empty() {
        return (ProtoList<E>) EMPTY;
    }

    ProtoList<E> mutableCopy() {
        return new ProtoList<>(new ArrayList<>(elements), true);
    }

    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        elements.add(index, element);
    }
}
