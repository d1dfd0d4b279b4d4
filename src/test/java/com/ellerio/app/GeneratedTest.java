/*
 * Checks that the generated build constants agree with each other, then reflects over R's nested
 * classes, requiring every field value to be unique overall and all values in one class to share
 * their top 16 bits.
 */
package com.ellerio.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {
  @Test
  public void buildConfigNamesItsBuild() {
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(BuildConfig.BUILD_TYPE.equals("debug"), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreUniqueAndBlockedByType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> blocks = new HashSet<>();
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        assertTrue(type.getSimpleName() + "." + f.getName(), ids.add(id));
        // The unsigned shift keeps the top 16 bits, so 0x7f020001 gives 0x7f02.
        blocks.add(id >>> 16);
      }
      assertEquals(type.getSimpleName(), 1, blocks.size());
    }
    // Keeps an R with no fields from passing.
    assertFalse(ids.isEmpty());
  }
}
