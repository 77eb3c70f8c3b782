/*
 * Keeps game settings, per-game scores and achievement data as small comma-separated text files in
 * the app's private storage. SetDefaultSetup treats a missing settings.dat as a first run and
 * seeds every file through WriteSettings and WriteScore. Errors are printed and swallowed, so a
 * failed read returns null instead of throwing.
 */
package com.draronix.bigol.Tapwriter;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class UserData {
	
	public void SetDefaultSetup(Context cx){
		// Opening and closing settings.dat only probes whether it exists. Only this file is
		// checked, so missing score files are not recreated while it exists.
		try {
			cx.openFileInput("settings.dat").close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			//no settings data, creates default
			WriteSettings(cx, "Init,Sound true,Music true,Vibration true,UsVoice true,end"); 
			// Each game line holds four zeros and the end marker; the achievement line at index 13
			// holds eight.
			WriteScore(cx, "0,0,0,0,end",0); 	//creates the score files and enters default data
			WriteScore(cx, "0,0,0,0,end",1);
			WriteScore(cx, "0,0,0,0,end",2);
			WriteScore(cx, "0,0,0,0,end",3);
			//achievement data
			WriteScore(cx, "0,0,0,0,0,0,0,0,end", 13);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void WriteSettings(Context cx, String inString){
		FileOutputStream data_out = null;
	    OutputStreamWriter file_writer = null;
	    try {
			// MODE_PRIVATE replaces earlier contents, so callers must pass the whole settings
			// line.
			data_out = cx.openFileOutput("settings.dat", Context.MODE_PRIVATE);
			file_writer = new OutputStreamWriter(data_out);
			file_writer.write(inString);
			file_writer.flush();
	    } catch(Exception e){
			e.printStackTrace();
	    } finally {
			try {
				if (file_writer != null)
					file_writer.close();
				if (data_out != null)
					data_out.close(); 
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
	
	public String ReadSettings(Context cx){
		FileInputStream data_in = null;
		InputStreamReader file_reader = null;

		char[] inputBuffer = new char[255];
		String data = null;
		try {
			data_in = cx.openFileInput("settings.dat");
			file_reader = new InputStreamReader(data_in);
			// A single read of at most 255 chars; longer content is cut off.
			file_reader.read(inputBuffer);
			// The String spans the whole buffer, so it is always 255 chars long; a 60-char file
			// leaves 195 zero chars after the text.
			data = new String(inputBuffer);
	    } catch(Exception e) {
			e.printStackTrace();
	    }finally {
			try {
				if (file_reader != null)
					file_reader.close();
				if (data_in != null)
					data_in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
		
		return data;
	}
	
	
	
	public void WriteScore(Context cx, String inString, int game){
		FileOutputStream data_out = null;
	    OutputStreamWriter file_writer = null;

	    String file_name = "game0.dat";
	    
	    // Indexes 0 to 3 pick the game files and 13 the achievement file; any other index, such as
	    // 7, falls back to game0.dat.
	    if (game == 0)
	    	file_name = "game0.dat";
	    else if (game == 1)
	    	file_name = "game1.dat";
	    else if (game == 2)
	    	file_name = "game2.dat";
	    else if (game == 3)
	    	file_name = "game3.dat";
	    else if (game == 13) //achievements are on extra file
	    	file_name = "achivements.dat";
	    
	    try {
			data_out = cx.openFileOutput(file_name, Context.MODE_PRIVATE);
			file_writer = new OutputStreamWriter(data_out);
			file_writer.write(inString);
			file_writer.flush();
	    } catch(Exception e) {
			e.printStackTrace();
	    }finally {
			try {
				if (file_writer != null)
					file_writer.close();
				if (data_out != null)
					data_out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }

	}
	
	
	
	public String ReadScore(Context cx, int game){
		FileInputStream data_in = null;
		InputStreamReader file_reader = null;
	
		String file_name = "game0.dat";
		char[] inputBuffer = new char[255];
		String data = null;
		
		
		// This mapping must match WriteScore's, or reads miss the written file.
		if (game == 0)
	    	file_name = "game0.dat";
	    else if (game == 1)
	    	file_name = "game1.dat";
	    else if (game == 2)
	    	file_name = "game2.dat";
	    else if (game == 3)
	    	file_name = "game3.dat";
	    else if (game == 13) //achievements are on extra file
	    	file_name = "achivements.dat";
		
		try {
			data_in = cx.openFileInput(file_name);
			file_reader = new InputStreamReader(data_in);
			file_reader.read(inputBuffer);
			data = new String(inputBuffer);
	    } catch(Exception e) {
			e.printStackTrace();
	    }finally {
			try {
				if (file_reader != null)
					file_reader.close();
				if (data_in != null)
					data_in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
		
		return data;
	}
}
