/*
 * Shows a swipeable series of drawables from imageIDs, one at a time, with the current index held
 * in position. A touch down records x. On touch up, a leftward move, where the end x is smaller,
 * moves forward; any other move goes back, including a tap with no movement. Both directions are
 * bounded by 0 and totalimg, and a toast appears at the ends. Each step flips the ImageSwitcher
 * and sets the matching drawable on imageView.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.AdManager;

public class Previe extends Activity {
    
	private int position = 0;
    private int totalimg;
	/**
	 * With a single entry, totalimg is 0, so every swipe in either direction ends in the toast.
	 */
	private static int[] imageIDs={
		  R.drawable.pre1,
     	  };

	float touchStartX;
	ImageSwitcher imageSwitcher;
	ImageView imageView;
	AdManager adHelper = new AdManager();
	
	public Previe() {
		// Holds the last valid index, not the count; three images would give 2.
		totalimg=imageIDs.length-1;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.pre);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        imageView = (ImageView) findViewById(R.id.imageView1);
        imageView.setBackgroundResource(imageIDs[position]);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent touchevent){
		switch (touchevent.getAction()){
 			 case MotionEvent.ACTION_DOWN:{
 	            touchStartX = touchevent.getX();
 	            break;
 	         }
 	         case MotionEvent.ACTION_UP:{
 	        	float currentX = touchevent.getX();
 	            			
 	        	// Equal x values fall into the else branch, so a plain tap counts as a backward
 	        	// swipe.
 	        	if (touchStartX > currentX){
 	        		if(position<totalimg){
 	        			imageSwitcher.showNext();
						// The index is advanced before the lookup so the drawable matches the
						// newly shown view.
						position++;
 	        			imageView.setBackgroundResource(imageIDs[position]);
 	        		}
 	        		else
 	        			Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
	            }else{
	            	if(position>0){
	            		imageSwitcher.showPrevious();
							position--;
	            		imageView.setBackgroundResource(imageIDs[position]);
	            	}
	            	else
	            		Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
	            }
	        	break;
 	         }
		}
		// Returns false for every event, so it never reports a touch as consumed.
		return false;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(),
				Exitvideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
