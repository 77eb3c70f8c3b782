/*
 * Loads word lists from bundled raw text resources. Each method reads only the first line of its
 * resource and splits it into an array: by spaces for the length-based and spelling lists, by
 * colons for author names. A read error is printed and leaves the line as an empty string, which
 * splits into a single empty entry.
 */
package com.draronix.bigol.Tapwriter;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WordFactory {
	
	public String[] GetWords(Context cx, int inInt){
		InputStream txt_ins = null;
		
		// Word length picks the list; only 3 to 8 open a resource, and any other value leaves
		// txt_ins null.
		switch(inInt){
			case 3:
				txt_ins = cx.getResources().openRawResource(R.raw.three_letter_txt);
				break;
			case 4:
				txt_ins = cx.getResources().openRawResource(R.raw.four_letter_txt);
				break;
			case 5:
				txt_ins = cx.getResources().openRawResource(R.raw.five_letter_txt);
				break;
			case 6:
				txt_ins = cx.getResources().openRawResource(R.raw.six_letter_txt);
				break;
			case 7:
				txt_ins = cx.getResources().openRawResource(R.raw.seven_letter_txt);
				break;
			case 8:
				txt_ins = cx.getResources().openRawResource(R.raw.eight_letter_txt);
				break;
		}
		
		String txt_input = "";
		try {
			BufferedReader buf_reader = new BufferedReader(new InputStreamReader(txt_ins));
			// Only the first line is read, so each list must sit on one line; "cat dog sun" splits
			// into three words.
			txt_input = buf_reader.readLine();
			txt_ins.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		String[] words = txt_input.split(" ");
		return words;
	}
	
	//returns famous author names, read from a line separated by ":"
	public String[] GetAuthorNames(Context cx){
		InputStream txt_ins = cx.getResources().openRawResource(R.raw.famous_authors_txt);
		String txt_input = "";
		
		try {
			BufferedReader buf_reader = new BufferedReader(new InputStreamReader(txt_ins));
			txt_input = buf_reader.readLine();
			txt_ins.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Colons separate entries, so a name may contain spaces; "A B:C D" gives two names.
		String[] authors = txt_input.split(":");
		return authors;
	}
	
	//returns spelling words, read from a line separated by spaces
	public String[] GetSpellingWords(Context cx){
		InputStream txt_ins = cx.getResources().openRawResource(R.raw.spelling_words_txt);
		String txt_input = "";
		
		try {
			BufferedReader buf_reader = new BufferedReader(new InputStreamReader(txt_ins));
			txt_input = buf_reader.readLine();
			txt_ins.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		String[] words = txt_input.split(" ");
		return words;
	}
}
