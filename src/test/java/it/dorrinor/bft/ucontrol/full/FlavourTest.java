/*
 * Checks that the full flavour's is_lite resource is false.
 */
package it.dorrinor.bft.ucontrol.full;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;

import static org.junit.Assert.assertFalse;

public class FlavourTest extends AppDriver {

    @Test
    public void theFullFlavourIsNotLite() {
        assertFalse(app().getResources().getBoolean(R.bool.is_lite));
    }
}
