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
        private JobTrigger trigger;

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

        // Lifetime, retry strategy, replacement and constraints are Play services' scheduling
        // policy: this scheduler keeps every job until cancelAll and replaces one of the same tag.
        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Builder setConstraints(int... constraints) {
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
