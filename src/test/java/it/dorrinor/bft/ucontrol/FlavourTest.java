/*
 * Checks that the resources of the build under test mark it as both lite and production.
 */
package it.dorrinor.bft.ucontrol;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class FlavourTest extends AppDriver {

    @Test
    public void theDefaultBuildIsLite() {
        assertTrue(app().getResources().getBoolean(R.bool.is_lite));
        assertTrue(app().getResources().getBoolean(R.bool.is_production));
    }
}
