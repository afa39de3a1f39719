/*
 * Starts or resumes coroutines through their dispatcher. If an error is thrown, it hands the
 * failure to a completion continuation and then rethrows it to the caller.
 */
package app.coroutine2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartKt {
    /* Resumes the intercepted coroutine; a failure is passed to the given continuation and rethrown. */
    public static final void resumeSafely(final Continuation coroutine, final Continuation continuation) {
        try {
            // Intercepting first lets the resume go through the coroutine's dispatcher instead of
            // running the coroutine directly.
            Continuation intercepted = IntrinsicsKt.intercepted(coroutine);
            Result.Companion companion = Result.Companion;
            // Resuming with Unit runs the body from its start, and null means no cancellation
            // callback is attached.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE), null);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            // The failure reaches the other continuation first and is then rethrown, so both that
            // continuation and the caller see it.
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }

    /* Creates the coroutine from the function and its receiver, then resumes it like resumeSafely. */
    public static void startCoroutine(final Function2 function2, final Object obj, final Continuation completion) {
        try {
            // The function becomes a suspended coroutine with obj as its receiver and completion
            // as its final continuation.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, obj, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE), null);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }
}
