/*
 * Tests the command machinery. A Command run without initial() is an error, and CommandExecutor
 * turns that into a fixed Error result. Commands queued on CommandManager deliver each result to
 * its own success or failure callback once the main looper runs.
 */
package com.almedor.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    /**
     * A command whose invoke returns the Result it was built with. The constructor's argument is
     * passed as null.
     */
    static class Fixed extends Command<String> {
        final Result<String> result;

        Fixed(Result<String> result) {
            super(null);
            this.result = result;
        }

        @Override
        public Result<String> invoke() {
            return result;
        }
    }

    @Test
    public void anUninitialisedCommandIsAnErrorResult() {
        Fixed command = new Fixed(new Result.Success<>("data"));
        assertThrows(UnInilizedCommandException.class, command::execute);
        // execute throws before initial() has been called. The executor turns that into the shared
        // UN_INITIALIZED_COMMAND error, which is the same object every time.
        assertSame(Result.Error.UN_INITIALIZED_COMMAND, new CommandExecutor(command).doInBackground());
    }

    @Test
    public void successAndFailureReachTheirOwnCallbacksOnTheMainThread() throws InterruptedException {
        List<Object> received = new ArrayList<>();
        Result.Error error = new Result.Error(7, "bad");
        Fixed succeeding = new Fixed(new Result.Success<>("data"));
        // initial sets the success and failure callbacks. Each command gets one callback that
        // records what it receives and one that fails the test.
        succeeding.initial(received::add, e -> fail("failure callback of a success"));
        Fixed failing = new Fixed(error);
        failing.initial(data -> fail("success callback of a failure"), received::add);

        CommandManager.getInstance().addCommand(succeeding);
        CommandManager.getInstance().addCommand(failing);
        // Sleeps so the manager's threads can finish, then idles the main looper so the callbacks
        // run there. It stops once both have arrived, or after about 5 s.
        for (int i = 0; i < 250 && received.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expects the success's data before the failure's error.
        assertEquals(Arrays.asList("data", error), received);
    }
}
