package s;

import androidx.collection.SimpleArrayMap;

/** Stand-in for the AndroidX array map: SimpleArrayMap, with the size kept in field i. */
public class g_2<K, V> extends SimpleArrayMap<K, V> {
    public int i;

    public g_2(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        i = size();
        return old;
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V k(int index) {
        return valueAt(index);
    }
}
