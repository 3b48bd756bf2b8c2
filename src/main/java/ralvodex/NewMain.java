/*
 * Runs a motion simulation one step at a time and prints each step's previous and current values
 * until the stepper's step method returns false.
 */
package ralvodex;

import basic.MotionStepper;
import basic.SchoolMotionData;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * \brief For Physics simulation
 */
public class NewMain 
{
    /**
     * Numbers print with at least one integer digit and three decimal places.
     */
    public static final NumberFormat f = new DecimalFormat("#0.000");

    /**
     * Prints that it was entered and returns its argument unchanged; b does the same with its own
     * message.
     */
    public static boolean a(boolean x)
    {
        System.out.println("entered a...");
        return x;
    }
    
    public static boolean b(boolean x)
    {
        System.out.println("entered b...");
        return x;
    }    
    
    public static void main(String[] args) 
    {
        MotionStepper ms = new MotionStepper(0, 0.2, 10);
        ms.setMotion(new SchoolMotionData(0,2,5,1));
               
        int N = 0;
        // A do-while, so the starting values print once before the first step call.
        do 
        {
            System.out.println("\n-----------------------------------------\n");
            System.out.println("step = " + N++);
            System.out.println("previous values: " + ms.getMotion().getPreviousData().toFString(f));
            System.out.println("current values:  " + ms.getMotion().toFString(f)); 
            
        }
        while (ms.step());        
    }
}
