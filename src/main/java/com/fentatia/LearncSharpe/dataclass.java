/*
 * Wraps one private SharedPreferences file for typed key-value storage and also reads raw resource
 * files into a single string. The constructor opens the preferences and keeps one editor that
 * every write overload reuses and commits synchronously. The two read overloads take the same type
 * codes in opposite argument order and return the stored value boxed, with zero, false or an empty
 * string when the key is absent.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

//..........~~~~~~ Integer  = 1   Float  = 2  Long  = 3  Boolean = 4  String= 5 ~~~~~~..............//
public class dataclass
{
    private Context ctx;
    private SharedPreferences prefs;
    private final String FILENAME="vrpme";
    private SharedPreferences.Editor writer;
    public static int counter ;
    /**
     * Type codes accepted by both read overloads; any other code yields no stored value.
     */
    public static final int INTEGER=1,FLOAT= 2,LONG= 3,BOOLEAN=4,STRING=5;

    public dataclass(Context ctx)
    {
        this.ctx=ctx;
        prefs=this.ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        writer= prefs.edit();
    }

    //.....to write an integer.................//
    public void write(String key, int value) {
        writer.putInt(key, value);
        // commit writes to disk before returning, so each write call blocks until that value is
        // saved.
        writer.commit();
    }
    //.....to write an float.................//
    public void write(String key, float value) {
        writer.putFloat(key, value);
        writer.commit();
    }

    //.....to write an string.................//
    public void write(String key, String value) {
        writer.putString(key, value);
        writer.commit();
    }
    //.....to write an long.................//
    public void write(String key, long value) {
        writer.putLong(key, value);
        writer.commit();
    }
    //......to write an booleans................//
    public void write(String key, boolean value) {
        writer.putBoolean(key, value);
        writer.commit();
    }

    public Object read(String key, int type)
    {
        // If type matches none of the codes, this fresh Object is what the caller receives.
        Object obj= new Object();

        if(type== INTEGER) {
            obj = prefs.getInt(key, 0);
        }
        else if(type== FLOAT)
        {
            obj = prefs.getFloat(key, (float) 0.0);

        }
        else if(type== STRING)
        {
            obj = prefs.getString(key, "");
        }
        else if(type== LONG)
        {
            obj = prefs.getLong(key, 0);
        }
        else if(type== BOOLEAN)
        {
            obj = prefs.getBoolean(key, false);
        }

        return obj;
    }

    /**
     * Unlike the other overload, an unknown type code here returns null instead of a placeholder
     * object.
     */
    public Object read(int type, String key)
    {
        if(type== INTEGER)
        {
            return prefs.getInt(key, 0);
        }
        else if(type== FLOAT)
        {
            return prefs.getFloat(key, (float) 0.0);

        }
        else if(type== LONG)
        {
            return prefs.getLong(key, 0);
        }
        else if(type== BOOLEAN)
        {
            return prefs.getBoolean(key, false);
        }
        else if(type== STRING)
        {
            return prefs.getString(key, "");
        }
        else return null;
    }

    public String Readfile(int filename)
    {
        InputStream inp = ctx.getResources().openRawResource(filename);
        InputStreamReader input = new InputStreamReader(inp);
        BufferedReader reader = new BufferedReader(input);
        String line;
        // Starts with room for 8000 characters and grows as needed for longer files.
        StringBuffer buffer= new StringBuffer(8000);
        // Closing the reader also closes the stream under it, on success and on error.
        try (reader) {
            while (( line = reader.readLine()) != null) {
                // readLine strips each line terminator, so a newline is re-added after every line;
                // lines "a" and "b" come back as "a\nb\n", with a trailing newline even if the
                // file had none.
                buffer.append(line +"\n");
            }
        }
        catch(IOException e)
        {
            // A read failure is reported as the returned text rather than thrown, so callers get a
            // string either way.
            return "Error in reading file " + e.getMessage();
        }
        return buffer.toString();
    }
}
