// Stand-in for Minecraft's NbtCompound: named ints, floats and compounds (also as lists).
package net.minecraft;

import java.io.Serializable;
import java.util.*;

public class class_2487 implements Serializable {
    private final TreeMap<String, Object> values = new TreeMap<>();

    public void method_10566(String key, class_2487 value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * Ignores the type and returns a compound; Minecraft's list getter returns an NbtList of that
     * element type.
     */
    public class_2487 method_10554(String key, int type) { return method_10562(key); }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public Set<String> method_10541() { return values.keySet(); }
    @Override public String toString() { return values.toString(); }
}
