/*
 * Finds an encoder for a data class by linear search over registered entries. The first entry
 * whose class equals the requested class, or is a supertype of it, wins, so insertion order
 * decides between overlapping entries.
 */
package com;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<RegistryEntry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry entry = this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public static final class RegistryEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public RegistryEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
