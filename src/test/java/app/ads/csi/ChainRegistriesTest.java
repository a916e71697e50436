/*
 * Checks that each chain registry class adds exactly one entry to FieldChains.REGISTERED when it
 * loads, and that the entry is a chain of ProtoField properties nested to the expected depth.
 * registersOnce reads INSTANCE twice and forces class initialisation in between, so any second
 * registration would show up in the count.
 */
package app.ads.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import descriptors.FieldChains;

import java.util.function.Supplier;

import org.junit.Test;

public class ChainRegistriesTest {
    private static void registersOnce(Supplier<Object> load, Class<?> type, int levels) throws Exception {
        int before = FieldChains.REGISTERED.size();
        load.get();
        // With initialize true, Class.forName runs static initialisation only if it has not
        // already happened. A repeated registration would push the count above before + 1.
        Class.forName(type.getName(), true, type.getClassLoader());
        load.get();
        assertEquals(before + 1, FieldChains.REGISTERED.size());

        // The new entry is read at index before, which assumes registrations only append. The loop
        // walks from the outside in: the top field has tag equal to levels, each inner field has a
        // tag one lower, and tag 1 must have no inner field. For 3 levels, the tags seen are 3, 2
        // and 1.
        FieldChains.Field field = FieldChains.REGISTERED.get(before);
        for (int tag = levels; tag >= 1; tag--) {
            assertSame(ProtoField.class, field.type);
            assertEquals(tag, field.property.tag());
            assertSame(NumberEncoding.DEFAULT, field.property.intEncoding());
            // The walk stops descending at tag 1, so field stays on the innermost entry for the
            // final null check.
            if (tag > 1) {
                field = field.property.inner;
            }
        }
        assertNull(field.property.inner);
    }

    @Test
    public void eachRegistryRegistersItsNestedChainOnceOnLoad() throws Exception {
        registersOnce(() -> TwoLevelChainRegistry.INSTANCE, TwoLevelChainRegistry.class, 2);
        registersOnce(() -> TwoLevelChainRegistryAlt.INSTANCE, TwoLevelChainRegistryAlt.class, 2);
        registersOnce(() -> ThreeLevelChainRegistry.INSTANCE, ThreeLevelChainRegistry.class, 3);
        registersOnce(() -> SixLevelChainRegistry.INSTANCE, SixLevelChainRegistry.class, 6);
        registersOnce(() -> SixLevelChainRegistryAlt.INSTANCE, SixLevelChainRegistryAlt.class, 6);
        registersOnce(() -> SevenLevelChainRegistry.INSTANCE, SevenLevelChainRegistry.class, 7);
    }
}
