// Stands in for requery-android's io.requery.android.sqlite.DatabaseSource (Android SQLite) under its shrunk name.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import io.requery.meta.EntityModel;
import io.requery.sql.Configuration;
import io.requery.sql.TableCreationMode;

public class ksi extends io.requery.android.sqlite.DatabaseSource {
    public boolean loggingEnabled;
    public TableCreationMode eZX;

    public ksi(Context context, EntityModel model, int version) {
        super(context, (EntityModel) RequeryViews.unwrap(model), version);
    }

    /** The subclasses set the fields after construction; requery reads them through its setters. */
    private void applySettings() {
        setLoggingEnabled(loggingEnabled);
        if (eZX != null) {
            setTableCreationMode(eZX);
        }
    }

    @Override
    public Configuration getConfiguration() {
        applySettings();
        return super.getConfiguration();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        applySettings();
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        applySettings();
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
