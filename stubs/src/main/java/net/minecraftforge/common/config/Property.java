/* Stand-in for Forge's settings entry: its value is kept as text. */
package net.minecraftforge.common.config;

public class Property {
    String value;
    String comment = "";
    /** True once the entry was created or set to other text, until the file is saved. */
    boolean changed;

    Property(String value) {
        this.value = value;
    }

    public void set(boolean value) {
        set(String.valueOf(value));
    }

    public void set(int value) {
        set(String.valueOf(value));
    }

    public void set(double value) {
        set(String.valueOf(value));
    }

    public void set(String value) {
        if (!value.equals(this.value)) changed = true;
        this.value = value;
    }
}
