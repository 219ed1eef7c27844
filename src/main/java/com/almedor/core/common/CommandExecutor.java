/*
 * Runs one Command as an AsyncTask. execute and invoke run on a background thread, and the Result
 * is routed to the command's success or failure callback on the main thread in onPostExecute.
 */
package com.almedor.core.common;

import android.os.AsyncTask;

class CommandExecutor extends AsyncTask<String, String, Result> {
    Command command;

    public CommandExecutor(Command command) {
        this.command = command;
    }

    @Override
    protected Result doInBackground(String... strings) {
        try {
            return command.execute();
        } catch (UnInilizedCommandException e) {
            // Turned into the shared error so that onPostExecute treats it like any other failure.
            return Result.Error.UN_INITIALIZED_COMMAND;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (result.isSuccess()) {
            // Success data is unwrapped before the callback; any other result is cast to Error.
            command.getSuccessCallBack().onSuccess(((Result.Success) result).getData());
        } else
            command.getFailedCallback().onFailed((Result.Error) result);


    }
}
