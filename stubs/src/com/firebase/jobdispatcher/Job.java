// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
package com.firebase.jobdispatcher;

/**
 * A job as it is scheduled: its service, tag, trigger and whether it recurs.
 */
public final class Job implements JobParameters {

    private final Builder builder;

    private Job(Builder builder) {
        this.builder = builder;
    }

    @Override
    public String getTag() {
        return builder.tag;
    }

    @Override
    public Class<? extends JobService> getService() {
        return builder.service;
    }

    public JobTrigger getTrigger() {
        return builder.trigger;
    }

    public boolean isRecurring() {
        return builder.recurring;
    }

    public static final class Builder {

        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring;
        private int lifetime;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_LINEAR;
        private JobTrigger trigger;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * A job needs a service, a tag and a trigger.
         */
        public Job build() {
            if (service == null || tag == null || trigger == null) {
                throw new IllegalStateException("A job needs a service, a tag and a trigger");
            }
            return new Job(this);
        }
    }
}
