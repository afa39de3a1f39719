package okhttp3

/**
 * OkHttpClient built from its builder (the client's own constructor is internal).
 */
fun v_2(builder: u_2): OkHttpClient = builder.build()
