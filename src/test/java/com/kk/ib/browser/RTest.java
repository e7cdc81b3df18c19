/*
 * Reflectively checks two things in the R class: every ProgressWheel_ index in R.styleable must
 * select its matching R.attr id from the ProgressWheel array, and every other nested class's ids
 * must start with 0x7f, share one type byte per class and never repeat.
 */
package com.kk.ib.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void progressWheelIndicesSelectTheirAttrs() throws Exception {
        int indices = 0;
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("ProgressWheel_")) {
                int attr = R.attr.class.getField(name.substring("ProgressWheel_".length())).getInt(null);
                // The index field's value is the array slot, so an index of 2 must find the
                // same-named attr at ProgressWheel[2].
                assertEquals(name, attr, R.styleable.ProgressWheel[field.getInt(null)]);
                indices++;
            }
        }
        assertEquals(R.styleable.ProgressWheel.length, indices);
    }

    @Test
    public void eachTypeHasItsOwnTypeByteAndIdsDoNotRepeat() throws Exception {
        Map<Integer, String> typeBytes = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            // styleable is skipped because it holds arrays and slot indices, not resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            // Bits 16 to 23 of the first id set the class's type byte, e.g. 0x7f030001 gives 0x03.
            int typeByte = (type.getFields()[0].getInt(null) >> 16) & 0xff;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                assertTrue("repeated id " + name, ids.add(id));
            }
            String other = typeBytes.put(typeByte, type.getSimpleName());
            // put returns the class that already held this type byte, so a non-null value means
            // two classes share it.
            assertEquals("type byte shared with " + other, null, other);
        }
        assertEquals(13, typeBytes.size());
    }
}
