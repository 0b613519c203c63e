package com.gc.lib.obvavel.utilityfunctions.utils;

public class UtilsWeather {

    /**
     * This fuction will convert fahrenheit temperature to celcius
     * @param fahrenheit
     * @return
     */
    public static double convertFahrenheitToCelcius(double fahrenheit){
        // Multiplying before dividing: 212°F gives 5*180/9 = 100°C.
        double cel=(5*(fahrenheit-32))/9;
        return cel;
    }

    /**
     * This fuction will convert celcius temperature to fahrenheit
     *
     * @param celsius
     * @return
     */
    public static double convertCelciusToFahrenheit(double celsius){
        // 100°C gives 900/5 + 32 = 212°F.
        double far=((9*celsius)/5)+32;
        return far;
    }

    /**
     * This will convert the celcius into kelvin
     *
     * @param degCelcius
     * @return
     */
    public static double celciusToKelvin(double degCelcius){
        // 0°C gives 273.15 K. There is no check for values below absolute zero.
        double degKeliven=degCelcius+273.15;
        return degKeliven;
    }

    /**
     * This will convert the kelvin to celcius
     *
     * @param degKelvin
     * @return
     */
    public static double kelvinToCelcius(double degKelvin){
        double degCelcius=degKelvin-273.15;
        return degCelcius;
    }
}
