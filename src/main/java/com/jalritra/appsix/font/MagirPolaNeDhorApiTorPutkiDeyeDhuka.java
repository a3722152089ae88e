package com.jalritra.appsix.font;

import com.jalritra.appsix.rankModelMain.MainRankModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Builds the Retrofit service of the app's feeds, relative to a base URL that ends in '/'.
 */
public class MagirPolaNeDhorApiTorPutkiDeyeDhuka {

    public interface ApiService {
        @GET("rankings.json")
        Call<MainRankModel> getApiServiceRankings();
    }

    public static ApiService getApiServiceRankings(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
