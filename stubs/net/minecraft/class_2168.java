// Stand-in for Minecraft's ServerCommandSource: a player (null for the console) and a permission level.
package net.minecraft;

public record class_2168(class_3222 method_44023, int level) {
    public void method_9213(class_2561 message) { System.out.println(message); }
    public boolean method_9259(int level) { return this.level >= level; }
}
