package converter

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit converter that reads and writes JSON bodies with the given Gson. */
fun JsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
