/*
 * Checks the steps list and the details screen. Every title is laid out as a row, and a tap on a
 * row opens that step with its index and title. The details screen shows the title and the
 * matching content, and a missing step id ends in a toast and a finish.
 */
package com.jalveren.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    @Test
    public void listShowsEveryTitleAndATapOpensThatStep() {
        StepsActivity steps = Robolectric.buildActivity(StepsActivity.class).setup().get();
        String[] titles = steps.getResources().getStringArray(R.array.titles_of_steps);
        // RecyclerView lays out only the rows that fit the screen, so this holds only while the
        // whole list fits.
        assertEquals(titles.length, steps.recyclerView.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // Each row is cast to TextView, so item_step's root view is the title view itself.
            assertEquals(titles[i], ((TextView) steps.recyclerView.getChildAt(i)).getText().toString());
        }

        steps.recyclerView.getChildAt(2).performClick();
        // The adapter starts the activity from the Application, so the started intent is recorded
        // on the application, not on the activity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StepDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("step_id", -1));
        assertEquals(titles[2], open.getStringExtra("step_title"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void detailsShowTheStepsTitleAndContent() {
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.titles_of_steps);
        String[] contents = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.content_of_steps);
        // Titles and contents are paired by index, so the two arrays must be the same length.
        assertEquals(titles.length, contents.length);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepDetailsActivity.class)
                .putExtra("step_id", 1).putExtra("step_title", titles[1]);
        StepDetailsActivity details = Robolectric.buildActivity(StepDetailsActivity.class, intent).setup().get();
        assertEquals(titles[1], details.stepTitle.getText().toString());
        assertEquals(contents[1], details.stepContent.getText().toString());
    }

    @Test
    public void detailsWithoutAStepIdCloseWithAToast() {
        // Built with no extras, so no step id reaches the screen.
        StepDetailsActivity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        assertEquals("There is no details, try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
