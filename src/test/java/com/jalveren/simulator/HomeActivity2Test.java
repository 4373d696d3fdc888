/*
 * Checks that each tap on the game-information button opens the steps list and adds one to the
 * saved "adIndex" count.
 */
package com.jalveren.simulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.core.util.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity2Test {

    @Test
    public void everyClickOpensTheStepsAndCountsIt() {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        for (int click = 1; click <= 2; click++) {
            home.gameInformationButton.performClick();
            assertEquals(StepsActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The count starts unset and reads as 0, so the first tap gives 1 and the second gives
            // 2.
            assertEquals(click, PrefManager.getMyInt("adIndex"));
        }
    }
}
