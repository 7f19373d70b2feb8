/*
 * Reflectively checks each nested class of R: every field value has top byte 0x7f, all values in a
 * class share one type byte unique to that class, and no value repeats within the class.
 */
package com.sellerex.books101658;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23 hold the type, so 0x7f0b0001 gives 0x0b.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field in a class fixes its type byte.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name, types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name, ids.add(id));
            }
        }
        // Only classes holding at least one field add to this count.
        assertEquals(8, types.size());
    }
}
