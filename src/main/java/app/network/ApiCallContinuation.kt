/*
 * Bridges callbacks into a suspended coroutine continuation: c resumes it from a completed d6.g
 * task, while d and e resume it from a retrofit2 call. In c, a non-null g() throwable resumes with
 * failure. Otherwise, if j() is true, the continuation's l is called with null; if not, h()
 * becomes the success value. In d, mode 1 demands a non-null body and other modes resume with the
 * whole response.
 */
package app.network

import d6.c_2
import kotlinx.coroutines.k_2
import retrofit2.HttpException
import retrofit2.d_2
import retrofit2.g
import retrofit2.m0_2
import retrofit2.r_2

class ApiCallContinuation(
    private val continuation: k_2<Any>,
    private val mode: Int,
) : c_2, g {
    override fun c(task: d6.g) {
        task.g()?.let { e ->
            continuation.resumeWith(Result.failure(e))
        } ?: run {
            if (task.j()) {
                continuation.l(null)
            } else {
                continuation.resumeWith(Result.success(task.h()))
            }
        }
    }

    override fun d(call: d_2, response: m0_2) {
        val v = when (mode) {
            1 -> {
                // When response.a.b() is false, the call fails through e with an HttpException
                // wrapping the response.
                if (response.a.b()) {
                    response.b ?: run {
                        // The invocation is stored in the request tags
                        val e = r_2::class.java.cast((call.Q().f_2 as Map<*, *>)[r_2::class.java])!!.run {
                            KotlinNullPointerException(
                                "Response from ${this.a.name}.${this.c.name} was null but response body type was declared as non-null"
                            )
                        }
                        continuation.resumeWith(Result.failure(e))
                        return
                    }
                } else {
                    e(call, HttpException(response))
                    return
                }
            }
            else -> response
        }
        // The mode 1 value is the body, and any other mode yields the response itself.
        continuation.resumeWith(Result.success(v))
    }

    override fun e(call: d_2, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
