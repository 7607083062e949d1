package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

/**
 * Runs work while holding a mutex. runWithLock is a suspend function in its compiled form: it takes
 * the calling coroutine's continuation, returns COROUTINE_SUSPENDED while the lock is held elsewhere, and keeps
 * its state in a LockContinuation, through which the mutex resumes it once the lock is its own.
 */
public final class MutexLockHolder {
   public final Mutex mutex;
   public final Function0 work;

   public MutexLockHolder(Mutex mutex, Function0 work) {
      this.mutex = mutex;
      this.work = work;
   }

   public final Object runWithLock(ContinuationImpl completion) {
      LockContinuation continuation;
      // A set sign bit marks a continuation that is resuming this call. Clearing the bit leaves
      // the step to resume at. Any other completion starts afresh in a new LockContinuation.
      if (completion instanceof LockContinuation && (((LockContinuation)completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (LockContinuation)completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new LockContinuation(this, completion);
      }

      MutexLockHolder holder;
      Mutex mutex;
      switch(continuation.label) {
      case 0: {
         holder = this;
         mutex = this.mutex;
         // The state is saved before lock() so that a resumption at label 1 finds the holder and
         // the mutex.
         continuation.state = holder;
         continuation.mutex = mutex;
         continuation.label = 1;
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         // If lock() takes the mutex at once, execution falls through. Otherwise the mutex later
         // resumes the continuation, which calls back in with label 1.
         if (mutex.lock(null, continuation) == suspended) {
            return suspended;
         }
         break;
      }
      // Resumed with the lock taken.
      case 1:
         holder = continuation.state;
         mutex = continuation.mutex;
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      // The mutex is unlocked even when the work throws, and the exception still reaches the
      // caller.
      try {
         return holder.work.invoke();
      } finally {
         mutex.unlock(null);
      }
   }
}
