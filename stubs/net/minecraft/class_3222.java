// Stand-in for Minecraft's ServerPlayerEntity, also its own profile, hunger manager and inventory (item counts).
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    private final String name;
    private class_1934 gameMode = class_1934.field_9215;
    private float health = 20, saturation = 5;
    private int foodLevel = 20;
    public int field_7520, x;
    public class_2487 inventory = new class_2487();

    public class_3222(String name) { this.name = name; }

    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_3222 method_7334() { return this; }
    public String getName() { return name; }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public class_3222 method_7344() { return this; }
    public int method_7586() { return foodLevel; }
    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
    public float method_7589() { return saturation; }
    public void method_7581(float saturation) { this.saturation = saturation; }
    public class_3222 method_31548() { return this; }
    public void method_5448() { inventory = new class_2487(); }
    /**
     * Writes only the inventory and x here; the real player's save also holds health, food and
     * game mode.
     */
    public class_2487 method_5647(class_2487 nbt) { nbt.method_10566("Inventory", inventory); nbt.method_10569("x", x); return nbt; }
    public void method_7397(class_2487 list) { inventory = list; }
    public void method_7336(class_1934 gameMode) { this.gameMode = gameMode; }
    public void method_64398(class_2561 message) { System.out.println("[" + name + "] " + message); }

    @Override
    public String toString() {
        return name + " " + gameMode + " health=" + health + " food=" + foodLevel + " saturation=" + saturation
                + " level=" + field_7520 + " " + inventory;
    }
}
