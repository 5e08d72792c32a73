/*
 * Runs queued Intents one at a time on a background AsyncTask and hands each one to the subclass's
 * onHandleWork. On API 26 and above, enqueueWork submits work to JobScheduler, and the service
 * pulls it from the JobParameters held by a JobServiceEngine. Below API 26, enqueueWork starts the
 * service, and each start command is added to an in-memory list, with wake locks kept in a
 * CompatWorker. A static map holds one Worker per component, so enqueueWork and the service's
 * onCreate share the same Worker. ProcessorTask keeps calling dequeueWork until it returns null,
 * and processorFinished then restarts the task if more work has arrived.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IntentJobService extends Service {
    /**
     * Guards the static workers map. Every get-or-create goes through getWorker while this lock is
     * held.
     */
    static final Object workLock = new Object();
    /**
     * Holds one Worker per service component, shared by callers of enqueueWork and by the running
     * service.
     */
    static final HashMap<ComponentName, Worker> workers = new HashMap<>();

    EngineHost engine;
    Worker worker;
    ProcessorTask processorTask;
    /**
     * Passed as mayInterruptIfRunning when onStopJob cancels the processor task.
     */
    boolean mInterruptOnStop = false;
    boolean mStopped = false;
    boolean mDestroyed = false;
    /**
     * Exists only below API 26. When it is null, the JobScheduler path is taken in onStartCommand,
     * onDestroy, processorFinished and dequeueWork.
     */
    final ArrayList<IntentWork> mQueue;

    public IntentJobService() {
        // mQueue is final, so the platform branch has to be decided in the constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            mQueue = null;
        } else {
            mQueue = new ArrayList<>();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            engine = new JobEngineWorker(this);
            worker = null;
        } else {
            engine = null;
            synchronized (workLock) {
                // Passing hasJobId false works here because getWorker demands a job id only on API
                // 26 and above.
                worker = getWorker(this, new ComponentName(this, getClass()), false, 0);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the pre-26 path queues start commands as work.
        if (mQueue != null) {
            worker.onServiceStarted();
            synchronized (mQueue) {
                // A null intent, which the system can deliver when it restarts the service, is
                // replaced with an empty Intent so that onHandleWork always receives an intent.
                mQueue.add(new IntentWork(intent == null ? new Intent() : intent, startId));
                ensureProcessorRunning(true);
                // 3 is START_REDELIVER_INTENT, which asks the system to redeliver undelivered
                // intents if the process is killed.
                return 3;
            }
        }
        // 2 is START_NOT_STICKY. On API 26 and above, work does not arrive through start commands.
        return 2;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // On API 26 and above, the system binds to the JobServiceEngine's binder. Below that,
        // binding returns null.
        return engine != null ? engine.getServiceBinder() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mQueue != null) {
            synchronized (mQueue) {
                // Setting mDestroyed stops processorFinished from notifying the worker a second
                // time.
                mDestroyed = true;
                worker.onServiceDestroyed();
            }
        }
    }

    /**
     * Entry point for callers. It registers or reuses the component's Worker with job id 950 and
     * then hands it the intent. Because ensureJobId throws when the id differs, every enqueue for
     * a component has to use the same id.
     */
    public static void enqueueWork(Context context, Class cls, Intent workIntent) {
        ComponentName component = new ComponentName(context, cls);
        synchronized (workLock) {
            // Lookup, id check and enqueue all run under workLock, so two threads cannot create
            // two Workers for the same component.
            Worker worker = getWorker(context, component, true, 950);
            worker.ensureJobId(950);
            worker.enqueue(workIntent);
        }
    }

    /**
     * Lazily creates and caches the Worker for a component. Callers must hold workLock, because
     * the HashMap is not synchronized. On API 26 and above a job id is required and a
     * JobSchedulerWorker is built; below that a CompatWorker is built. Once a Worker is cached, it
     * is returned no matter what arguments later calls pass.
     */
    private static Worker getWorker(Context context, ComponentName component, boolean hasJobId, int jobId) {
        Worker worker = workers.get(component);
        if (worker == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (!hasJobId) {
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
                worker = new JobSchedulerWorker(context, component, jobId);
            } else {
                worker = new CompatWorker(context, component);
            }
            workers.put(component, worker);
        }
        return worker;
    }

    /**
     * Starts a ProcessorTask only when none is running, so at most one loop drains the work at a
     * time. The worker is notified only for start commands (fromComand true), which lets
     * CompatWorker take its run wake lock.
     */
    final void ensureProcessorRunning(boolean fromComand) {
        if (processorTask == null) {
            processorTask = new ProcessorTask();
            if (worker != null && fromComand) {
                worker.onProcessorStarted();
            }
            // Runs on the shared thread-pool executor instead of AsyncTask's default serial
            // executor, so this loop does not hold up other AsyncTasks.
            processorTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Runs on the main thread when the task finishes or is cancelled. It clears the task, then
     * restarts it if intents arrived in the meantime. If the queue is empty and the service is not
     * destroyed, it tells the worker to drop its run wake lock. On API 26 and above it does
     * nothing.
     */
    final void processorFinished() {
        if (mQueue != null) {
            synchronized (mQueue) {
                processorTask = null;
                if (mQueue == null || mQueue.size() <= 0) {
                    if (!mDestroyed) {
                        worker.onServiceDestroyed();
                    }
                } else {
                    ensureProcessorRunning(false);
                }
            }
        }
    }

    /**
     * Returns the next work item, or null, which ends the ProcessorTask loop. Below API 26, items
     * are taken first-in first-out from the head of the list.
     */
    final Work dequeueWork() {
        if (engine != null) {
            return engine.dequeueWork();
        }
        synchronized (mQueue) {
            if (mQueue.size() > 0) {
                return mQueue.remove(0);
            }
            return null;
        }
    }

    public abstract void onHandleWork(Intent intent);

    /**
     * One unit of work. complete is called after onHandleWork to release the start id or the job
     * work item.
     */
    interface Work {
        void complete();

        Intent getIntent();
    }

    final class ProcessorTask extends AsyncTask {
        ProcessorTask() {
        }

        @Override
        protected final void onCancelled(Object foo) {
            processorFinished();
        }

        @Override
        protected final void onPostExecute(Object foo) {
            processorFinished();
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // Handles the items one after another on the background thread. Each item is completed
            // only after onHandleWork returns for it.
            while (true) {
                Work work = dequeueWork();
                if (work == null) {
                    return null;
                }
                onHandleWork(work.getIntent());
                work.complete();
            }
        }
    }

    final class IntentWork implements Work {
        final Intent mIntent;
        final int mStartId;

        IntentWork(Intent intent, int startId) {
            mIntent = intent;
            mStartId = startId;
        }

        @Override
        public final Intent getIntent() {
            return mIntent;
        }

        @Override
        public final void complete() {
            // stopSelf(int) stops the service only if mStartId is the most recent start id, so the
            // service stays alive while newer commands are still queued.
            stopSelf(mStartId);
        }
    }

    interface EngineHost {
        Work dequeueWork();

        IBinder getServiceBinder();
    }

    static final class JobSchedulerWorker extends Worker {
        private final JobInfo mJobInfo;
        private final JobScheduler mJobScheduler;

        JobSchedulerWorker(Context context, ComponentName component, int jobId) {
            super(component);
            ensureJobId(jobId);
            // setOverrideDeadline(0) lets the job run without waiting for any constraints.
            mJobInfo = new JobInfo.Builder(jobId, mComponent).setOverrideDeadline(0).build();
            // "jobscheduler" is Context.JOB_SCHEDULER_SERVICE. Using the application context keeps
            // this statically cached worker from holding on to the caller's context.
            mJobScheduler = (JobScheduler) context.getApplicationContext().getSystemService("jobscheduler");
        }

        @Override
        final void enqueue(Intent intent) {
            // The scheduler starts the service and delivers this item through onStartJob and
            // dequeueWork.
            mJobScheduler.enqueue(mJobInfo, new JobWorkItem(intent));
        }
    }

    static final class JobEngineWorker extends JobServiceEngine implements EngineHost {
        JobParameters mParams;
        final Object mLock = new Object();
        final IntentJobService mService;

        JobEngineWorker(IntentJobService service) {
            super(service);
            mService = service;
        }

        @Override
        public final IBinder getServiceBinder() {
            return getBinder();
        }

        @Override
        public final boolean onStartJob(JobParameters jobParameters) {
            // The parameters are kept so that dequeueWork can pull items from them. Returning true
            // tells the system the job keeps running in the background.
            mParams = jobParameters;
            mService.ensureProcessorRunning(false);
            return true;
        }

        @Override
        public final boolean onStopJob(JobParameters params) {
            // Cancels the running loop and clears mParams under mLock. After that, dequeueWork
            // returns null and complete does nothing. Returning true asks the system to reschedule
            // the job.
            if (mService.processorTask != null) {
                mService.processorTask.cancel(mService.mInterruptOnStop);
            }
            mService.mStopped = true;
            synchronized (mLock) {
                mParams = null;
            }
            return true;
        }

        @Override
        public final Work dequeueWork() {
            JobWorkItem item;
            // onStopJob can clear mParams at any moment, so the check and the dequeue happen
            // together under mLock.
            synchronized (mLock) {
                if (mParams == null) {
                    return null;
                }
                item = mParams.dequeueWork();
            }
            if (item != null) {
                // Sets the service's class loader on the extras so that custom Parcelable extras
                // can be unmarshalled.
                item.getIntent().setExtrasClassLoader(mService.getClassLoader());
                return new JobWork(item);
            }
            return null;
        }

        final class JobWork implements Work {
            final JobWorkItem mWorkItem;

            JobWork(JobWorkItem jobWorkItem) {
                mWorkItem = jobWorkItem;
            }

            @Override
            public final Intent getIntent() {
                return mWorkItem.getIntent();
            }

            @Override
            public final void complete() {
                // Once the job has been stopped, mParams is null and completeWork is skipped.
                synchronized (mLock) {
                    if (mParams != null) {
                        mParams.completeWork(mWorkItem);
                    }
                }
            }
        }
    }

    static final class CompatWorker extends Worker {
        /**
         * mLaunched is true from a successful startService until the next onServiceStarted.
         * mRunning is true while a processor holds the run wake lock.
         */
        boolean mLaunched;
        boolean mRunning;
        private final Context mContext;
        private final PowerManager.WakeLock mLaunchWakeLock;
        private final PowerManager.WakeLock mRunWakeLock;

        CompatWorker(Context context, ComponentName component) {
            super(component);
            mContext = context.getApplicationContext();
            // "power" is Context.POWER_SERVICE, and level 1 is PARTIAL_WAKE_LOCK, which keeps the
            // CPU on while the screen is off. Because these locks are not reference counted, one
            // release undoes any number of acquire calls.
            PowerManager pm = (PowerManager) context.getSystemService("power");
            mLaunchWakeLock = pm.newWakeLock(1, component.getClassName() + ":launch");
            mLaunchWakeLock.setReferenceCounted(false);
            mRunWakeLock = pm.newWakeLock(1, component.getClassName() + ":run");
            mRunWakeLock.setReferenceCounted(false);
        }

        @Override
        final void enqueue(Intent intent) {
            // The intent is copied before its component is set, so the caller's intent is left
            // unchanged.
            Intent intent2 = new Intent(intent);
            intent2.setComponent(mComponent);
            // The launch lock is taken only when startService found the service, and only once
            // until onServiceStarted clears mLaunched. It times out after 60000 ms, one minute, if
            // the service never starts.
            if (mContext.startService(intent2) != null) {
                synchronized (this) {
                    if (!mLaunched) {
                        mLaunched = true;
                        if (!mRunning) {
                            mLaunchWakeLock.acquire(60000);
                        }
                    }
                }
            }
        }

        @Override
        public final void onServiceStarted() {
            synchronized (this) {
                mLaunched = false;
            }
        }

        @Override
        public final void onProcessorStarted() {
            synchronized (this) {
                if (!mRunning) {
                    mRunning = true;
                    // Hands over from the launch lock to the run lock, which times out after
                    // 600000 ms, ten minutes. The new lock is acquired before the old one is
                    // released, so the CPU stays awake during the switch.
                    mRunWakeLock.acquire(600000);
                    mLaunchWakeLock.release();
                }
            }
        }

        @Override
        public final void onServiceDestroyed() {
            synchronized (this) {
                if (mRunning) {
                    // If another launch is pending, the launch lock is taken again before the run
                    // lock is released, so the device cannot sleep between the two.
                    if (mLaunched) {
                        mLaunchWakeLock.acquire(60000);
                    }
                    mRunning = false;
                    mRunWakeLock.release();
                }
            }
        }
    }

    /**
     * Holds the component and an optional job id. The lifecycle callbacks do nothing by default,
     * and only CompatWorker overrides them.
     */
    static abstract class Worker {
        final ComponentName mComponent;
        boolean mHasJobId;
        int mJobId;

        Worker(ComponentName component) {
            mComponent = component;
        }

        /**
         * The first call fixes the job id, and any later call with a different id throws. For
         * example, ensureJobId(950) followed by ensureJobId(951) throws IllegalArgumentException.
         */
        final void ensureJobId(int jobId) {
            if (!mHasJobId) {
                mHasJobId = true;
                mJobId = jobId;
            } else if (mJobId != jobId) {
                throw new IllegalArgumentException("Given job ID " + jobId + " is different than previous " + mJobId);
            }
        }

        abstract void enqueue(Intent intent);

        public void onServiceStarted() {
        }

        public void onProcessorStarted() {
        }

        public void onServiceDestroyed() {
        }
    }
}
