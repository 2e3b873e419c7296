package com;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view, the per-test states and the overall statistics.
 */
public final class TestStateHolder {
    /**
     * View of the test.
     */
    public final View view;
    /**
     * Tests.
     */
    public final List<TestState> testStates;
    /**
     * Overall statistics.
     */
    public Statistics statistics;

    /**
     * Creates a new holder.
     *
     * @param view  View of the test.
     * @param tests Tests.
     */
    public TestStateHolder(View view, List<TestDefinition> tests) {
        this.view = view;
        // Test states keep the order of tests.
        this.testStates = new ArrayList<>(tests.size());
        for (TestDefinition test : tests) {
            this.testStates.add(new TestState(test));
        }

        // A fresh holder starts its overall statistics with 0.5 and 0.5.
        statistics = new Statistics(0.5, 0.5);
    }

    /**
     * Creates a new holder with restored state.
     *
     * @param view  View of the test.
     * @param tests Tests.
     * @param state Restoration state.
     */
    public TestStateHolder(View view, List<TestDefinition> tests, Bundle state) {
        this.view = view;
        this.testStates = new ArrayList<>(tests.size());

        // Bundles are matched to tests by index. A missing TESTS key or a list shorter than tests
        // throws here.
        ArrayList<Bundle> testStateBundles = state.getParcelableArrayList("TESTS");
        for (int i = 0; i < tests.size(); i++) {
            this.testStates.add(new TestState(tests.get(i), testStateBundles.get(i)));
        }
        // Null if STATISTICS is missing, and stopAll and reset would then throw.
        statistics = (Statistics) state.getSerializable("STATISTICS");
    }

    /**
     * Stops the overall statistics.
     */
    public void stopAll() {
        statistics.x.stop();
        statistics.y.stop();
    }

    /**
     * Resets the overall statistics and those of unfinished tests.
     */
    public void reset() {
        // Finished tests keep their statistics. Only the overall values and unfinished tests go
        // back to zero.
        statistics.x.value = 0.0;
        statistics.y.value = 0.0;

        for (TestState ts : testStates) {
            if (!ts.done) {
                Statistics testStatistics = ts.statistics;
                testStatistics.x.value = 0.0;
                testStatistics.y.value = 0.0;
            }
        }
    }
}
