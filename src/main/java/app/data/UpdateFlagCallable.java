/*
 * Writes one boolean through a statement taken from the dao and returns Unit. The update runs
 * between database.c() and database.j(), and o() is called only after it succeeds. The statement
 * is always handed back through dao.c, even if c() throws.
 */
package app.data;

import androidx.room.p_2;
import androidx.room.v_2;

import app.database.DatabaseStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateFlagCallable implements Callable<Unit> {
    public final DatabaseAccess holder;
    public final boolean tag$inlined;

    public UpdateFlagCallable(DatabaseAccess databaseAccess, boolean flag) {
        this.holder = databaseAccess;
        this.tag$inlined = flag;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        v_2 dao = holder.dao;
        p_2 database = holder.database;
        DatabaseStatement statement = dao.a();
        // The flag is bound as a number: true becomes 1L and false becomes 0L.
        statement.bindLong(tag$inlined ? 1L : 0L, 1);
        try {
            database.c();
            try {
                statement.executeUpdateDelete();
                // Reached only when executeUpdateDelete returns normally; if it throws, o() is
                // skipped and j() still runs.
                database.o();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                database.j();
            }
        } finally {
            // The outer finally gives the statement back to the dao after j(), on every path out
            // of the method.
            dao.c(statement);
        }
    }
}
