package com.almedor.app.framework.dao;

import android.content.Context;

import c.o.e_2;
import c.o.f_2;

/**
 * Subclasses supply the DAO; callers reach the database through getServiceDAO.
 */
public abstract class AppDatabase  extends f_2 {
    public abstract ServiceDAO getServiceDAO();

    private static AppDatabase INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Builds the database named "e-Gove.db" on first call and reuses it until destroyInstance
     * clears the cached reference.
     */
    public static AppDatabase getInMemoryDatabase(Context context) {
        if(INSTANCE == null){
            INSTANCE = (AppDatabase) e_2.a(context, AppDatabase.class,"e-Gove.db"
            ).a();
        }
        return INSTANCE;
    }

}
