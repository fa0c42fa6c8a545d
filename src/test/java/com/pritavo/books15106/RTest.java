/*
 * Reads every public field of each class nested in R by reflection and checks that all ids are
 * distinct, that ids within one class share one upper-16-bit prefix whose high byte is 0x7f, that
 * no two classes share a prefix, and that eight classes have fields.
 */
package com.pritavo.books15106;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName(), seen.add(id));
                if (prefix == null) {
                    // The first field fixes the class prefix, e.g. 0x7f0b001c gives 0x7f0b and
                    // 0x7f0b >>> 8 gives 0x7f.
                    prefix = id >>> 16;
                    assertEquals(0x7f, prefix >>> 8);
                    assertTrue(type.getSimpleName(), types.add(prefix));
                }
                assertEquals(field.getName(), (int) prefix, id >>> 16);
            }
        }
        assertEquals(8, types.size());
    }
}
