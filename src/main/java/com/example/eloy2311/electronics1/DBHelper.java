/*
 * Opens the app's SQLite database and, when the file is first created, makes its two tables:
 * accounts holding a user name and password, and products holding name, detail, price and stock.
 */
package com.example.eloy2311.electronics1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The screens read these columns by index, so their order matters.
        db.execSQL("create table usuarios(id integer primary key autoincrement, usuario text, contrasena text)");
        // The id autoincrements, so on an empty table the first product gets id 1 and the second
        // id 2, as the edit tests expect.
        db.execSQL("create table products(id integer primary key autoincrement, name text, detail text, price real, stock integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
