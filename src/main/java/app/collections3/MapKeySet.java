/*
 * Key view over map: size reads map.e, contains calls map.containsKey and iterator builds a P.c_2
 * from sentinel and map, so every result follows map's contents at call time.
 */
package app.collections3;

import java.util.Iterator;

/**
 * Zbiór tylko do odczytu oparty na kluczach mapy.
 */
public final class MapKeySet extends D1.i_2 implements M.b_2 {

    public final Object sentinel;
    public final Object sentinelValue;
    public final O.c_2 map;

    public MapKeySet(Object sentinel, Object sentinelValue, O.c_2 map) {
        this.sentinel = sentinel;
        this.sentinelValue = sentinelValue;
        this.map = map;
    }

    /**
     * Shared instance using Q.b_2.a for both sentinel fields and O.c_2.f as map.
     */
    public static final MapKeySet EMPTY = new MapKeySet(Q.b_2.a,
            Q.b_2.a, O.c_2.f);

    // rozmiar zbioru
    @Override
    public int a() {
        return map.e;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return new P.c_2(sentinel, map);
    }
}
