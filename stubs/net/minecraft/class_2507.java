// Stand-in for Minecraft's NbtIo: writes a compound to a file and reads it back, by Java serialization.
package net.minecraft;

import java.io.*;
import java.nio.file.*;

public class class_2507 {
    public static void method_10630(class_2487 nbt, Path path) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(path))) { out.writeObject(nbt); }
    }

    public static class_2487 method_10633(Path path) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(path))) { return (class_2487) in.readObject(); }
        catch (ClassNotFoundException e) { throw new IOException(e); }
    }
}
