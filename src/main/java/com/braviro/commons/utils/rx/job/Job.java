/*
 * Defines a unit of work for the job queue: execute reports SUCCESS or FAILURE, and Params pairs a
 * non-null key with a value.
 */
package com.braviro.commons.utils.rx.job;

import android.support.annotation.NonNull;

public interface Job {
    enum Result {
        SUCCESS, FAILURE;

        /**
         * Enum constants are singletons, so this data is shared by every caller that sets SUCCESS
         * or FAILURE.
         */
        private Object data;

        public Object getResultData() {
            return data;
        }

        public void setResultData(Object data) {
            this.data = data;
        }
    }

    Result execute();

    class Params {
        private final String key;
        private final Object value;

        public Params(@NonNull final String key,
                      final Object value) {
            this.key = key;
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
