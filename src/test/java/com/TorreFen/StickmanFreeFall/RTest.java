/*
 * Dumps the packaged resources with aapt and checks that every public field of each class nested
 * in R appears in the dump with its id, package, type and name.
 */
package com.TorreFen.StickmanFreeFall;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes());
        // If aapt exits nonzero, the test fails before any field is checked, and the failure
        // message is aapt's full output.
        assertTrue(dump, p.waitFor() == 0);
        for (Class<?> c : R.class.getClasses()) {
            for (Field f : c.getFields()) {
                // An int field icon holding 255 in nested class drawable gives "0x000000ff
                // com.TorreFen.StickmanFreeFall:drawable/icon:".
                String entry = String.format("0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(), c.getSimpleName(), f.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
