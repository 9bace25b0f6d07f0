/*
 * Static helpers that each take a ConcurrentNavigableMap as their first argument and call the
 * same-named instance method on it with the remaining arguments, returning that result unchanged
 * through raw NavigableMap, SortedMap or Set types. No state is kept and no call order is needed.
 */
package java.util.concurrent;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

/**
 * Container class to host static default methods inserted into {@link ConcurrentNavigableMap} during
 * desugaring.
 */
@SynthesizedClassV2(
    kind = 8,
    versionHash = "ea87655719898b9807d7a88878e9de051d12af172d2fab563c9881b5e404e7d4")
public final class ConcurrentNavigableMap$_CC<K, V> {

  /**
   * A null map argument throws NullPointerException at the call; otherwise the map's own view is
   * returned.
   */
  public static NavigableMap $default$descendingMap(ConcurrentNavigableMap map) {
    return map.descendingMap();
  }

  /**
   * The inclusive flag is passed through as given.
   */
  public static NavigableMap $default$headMap(ConcurrentNavigableMap map, Object toKey, boolean inclusive) {
    return map.headMap(toKey, inclusive);
  }

  /**
   * Only the key is passed, so the bound rule is whatever the map's one-argument headMap applies.
   */
  public static SortedMap $default$headMap(ConcurrentNavigableMap map, Object toKey) {
    return map.headMap(toKey);
  }

  public static Set $default$keySet(ConcurrentNavigableMap map) {
    return map.keySet();
  }

  /**
   * Flags stay paired with their keys: fromInclusive with fromKey, toInclusive with toKey.
   */
  public static NavigableMap $default$subMap(
      ConcurrentNavigableMap map,
      Object fromKey,
      boolean fromInclusive,
      Object toKey,
      boolean toInclusive) {
    return map.subMap(fromKey, fromInclusive, toKey, toInclusive);
  }

  public static SortedMap $default$subMap(ConcurrentNavigableMap map, Object fromKey, Object toKey) {
    return map.subMap(fromKey, toKey);
  }

  public static NavigableMap $default$tailMap(ConcurrentNavigableMap map, Object fromKey, boolean inclusive) {
    return map.tailMap(fromKey, inclusive);
  }

  /**
   * This overload forwards only fromKey, leaving the bound rule to the map.
   */
  public static SortedMap $default$tailMap(ConcurrentNavigableMap map, Object fromKey) {
    return map.tailMap(fromKey);
  }
}
